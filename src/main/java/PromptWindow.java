/*
 * Collects whole-number arguments for a Macro through a small Swing window and then starts that
 * macro. setUpWindow lays out one label per prompt and one text field per requested input, fills
 * each field from the given values or with 0, and makes Ok the frame's default button. When Ok
 * fires, actionPerformed parses the fields in the order they were added and hands the array to the
 * macro's setArgs. It then closes the window and runs the macro on a new thread.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.LinkedList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * GUI window for getting input for the macro. Macro will be run on OK press.
 */
public class PromptWindow implements ActionListener
{
    protected JFrame                         frame;
    protected static JButton                 jbnOk;
    /**
     * Text fields in creation order; each field's index is its position in the array passed to
     * setArgs.
     */
    private LinkedList<JTextField>           inputs = new LinkedList<JTextField>();
    private int[]                            args;
    private Macro                            macro;
    /**
     * Action command carried by the Ok button, which actionPerformed checks before doing anything.
     */
    private static String                    OK     = "Ok Pressed";
    /**
     * When true, the macro runs on its own thread instead of on the thread that handled the click.
     */
    private boolean                          fork = true;

    public PromptWindow(String[] prompts, Macro macro)
    {
        setUpWindow(prompts, macro, 0, null);
    }

    public PromptWindow(String[] prompts, Macro macro, int inputFields)
    {
        setUpWindow(prompts, macro, inputFields, null);
    }

    public PromptWindow(String[] prompts, Macro macro, int inputFields, int[] vals)
    {
        setUpWindow(prompts, macro, inputFields, vals);
    }

    private void setUpWindow(String[] prompts, Macro macro, int inputFields, int[] vals)
    {
        this.macro = macro;
        args = new int[inputFields];
        // Create and set up the window.
        JFrame.setDefaultLookAndFeelDecorated(true);
        frame = new JFrame("Prompt");
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        JPanel contPane = new JPanel();
        // Create all the input fields with the provided prompts as
        // their labels.
        int inptIndx;
        // With null prompts, no fields are created whatever inputFields is, so the macro then
        // receives an empty array.
        if (prompts != null)
        {
            // Runs to the larger of the prompt count and inputFields. For example, 2 prompts and 3
            // fields give a label and a field at indices 0 and 1, and only a field at index 2.
            for (inptIndx = 0; inptIndx < prompts.length || inptIndx < inputFields; inptIndx++)
            {
                if (inptIndx < prompts.length)
                {
                    JLabel label = new JLabel(prompts[inptIndx]);
                    label.setHorizontalAlignment(JLabel.LEFT);
                    contPane.add(label);
                }
                if (inptIndx < inputFields)
                {
                    String val;
                    // A vals array shorter than inputFields fills only the leading fields; the
                    // rest start at 0.
                    if (vals != null && inptIndx < vals.length)
                    {
                        val = Integer.toString(vals[inptIndx]);
                    } else
                    {
                        val = "0"; // default
                    }
                    JTextField curField = new JTextField(val, 4);
                    inputs.add(curField);
                    contPane.add(curField);
                }

            }
        }

        // Create the 'ok' button to close this window and run the
        // macro.
        jbnOk = new JButton("Ok");
        jbnOk.setMnemonic(KeyEvent.VK_O);
        jbnOk.setActionCommand(OK);
        jbnOk.addActionListener(this);
        contPane.add(jbnOk);
        contPane.setOpaque(true);

        frame.getRootPane().setDefaultButton(jbnOk);
        frame.setContentPane(contPane);
        // Display the window.
        frame.pack();
        frame.setVisible(true);
    }

    public void actionPerformed(ActionEvent e)
    {
        // Populate the array of arguments to the macro from the
        // user.
        int inCnt = inputs.size();
        int[] vals = new int[inCnt];
        if (e.getActionCommand().equals(OK))
        {
            int i;
            try
            {
                // An empty or non-numeric field throws before setArgs, so the macro never gets
                // partly parsed input.
                for (i = 0; i < inCnt; i++)
                    vals[i] = Integer.parseInt(inputs.get(i).getText());
            } catch (NumberFormatException ex)
            {
                // The prompt stays open so that the field can be mended.
                JOptionPane.showMessageDialog(frame, "Each field takes a whole number.");
                return;
            }
            // Must precede the run so that the macro reads the user's values.
            macro.setArgs(vals);

            frame.dispose();
            if (fork)
            {
                new Thread(macro).start();
            } else
            {
                macro.run();
            }
        }
    }

    
   
}// PromptWindow
