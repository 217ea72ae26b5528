/*
 * Builds a Swing window with an input field, an 8-character key field and an output field; one
 * button encrypts the input into the output field and the other decrypts the output field back
 * into the input field. Both button listeners share the single Encode and Decode instances created
 * in main.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class Front{

    public static void main(String[] args)
    {
        Encode encode = new Encode();
        Decode decode = new Decode();
        JFrame frame=new JFrame("Des\ufffd\u04fd\ufffd\ufffd\ufffd");
        frame.setSize(600,280);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        JPanel panel=new JPanel();//用来装组件
        frame.add(panel);
        placeComponents(panel,encode,decode);
        frame.setVisible(true);
    }
    private static void placeComponents(JPanel panel,final Encode encode,final Decode decode){
        // With a null layout, each component is placed only by its setBounds rectangle, so
        // resizing the frame does not move them.
        panel.setLayout(null);

        JLabel label=new JLabel("\ufffd\ufffd\ufffd\ufffd:");
        label.setBounds(60,30,80,25);
        panel.add(label);
        final JTextField textField=new JTextField(20);
        textField.setBounds(160,30,360,25);
        panel.add(textField);

        JLabel keylable = new JLabel("\ufffd\ufffd\u053f\ufffd\ufffd8\u03bb\ufffd\ufffd:");
        keylable.setBounds(60,70,80,25);
        panel.add(keylable);
        // The password field hides the key; getPassword returns a char array, which is turned into
        // a String before use.
        final  JPasswordField keytext=new JPasswordField(20);
        keytext.setBounds(160,70,360,25);
        panel.add(keytext);

        JLabel label2=new JLabel("\ufffd\ufffd\ufffd\ufffd:");
        label2.setBounds(60,110,80,25);
        panel.add(label2);
        final JTextField textField2=new JTextField(20);
        textField2.setBounds(160,110,360,25);
        panel.add(textField2);

        JButton Button1=new JButton("\ufffd\ufffd\ufffd\ufffd");
        Button1.setBounds(200,180,80,25);
        Button1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String plaintext=textField.getText();
                String pwd=String.valueOf(keytext.getPassword());
                // Checks run in order, empty input first and then key length, so encode only
                // receives non-empty text with an 8-character key.
                if(plaintext.length()==0)JOptionPane.showMessageDialog(null,"\ufffd\ufffd\ufffd\u0132\ufffd\ufffd\ufffd\u03aa\ufffd\ufffd");
                else if(pwd.length()!=8)  JOptionPane.showMessageDialog(null,"\ufffd\ufffd\u053f\ufffd\ufffd\ufffd\ufffd\u03aa8\u03bb");
                else  { String text=encode.encode(pwd,plaintext);
                    // The result replaces the output field, which is also the text that the second
                    // button decrypts.
                    textField2.setText(text);
                }
            }
        });
        panel.add(Button1);
        JButton Button2=new JButton("\ufffd\ufffd\ufffd\ufffd");
        Button2.setBounds(320,180,80,25);
        panel.add(Button2);
        Button2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String encodedtext=textField2.getText();
                String  key=String.valueOf(keytext.getPassword());
                // Same checks as the encrypt button, applied to the output field's text.
                if(encodedtext.length()==0) JOptionPane.showMessageDialog(null,"\ufffd\ufffd\ufffd\u0132\ufffd\ufffd\ufffd\u03aa\ufffd\ufffd");
                else if(key.length()!=8) JOptionPane.showMessageDialog(null,"\ufffd\ufffd\u053f\ufffd\ufffd\ufffd\ufffd\u03aa8\u03bb");
                else {String text=decode.decode(key,encodedtext);
                    // Decrypted text overwrites the original input field.
                    textField.setText(text);
                }
            }
        });

    }


}
