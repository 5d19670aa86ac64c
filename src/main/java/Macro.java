/** abstract class to start a macro from a GUI */
public abstract class Macro implements Runnable
{
    protected boolean input    = true;
    protected boolean nonInput = true;

    /**
     * Marks the macro as taking no input; input becomes false and nonInput stays true.
     */
    public void     noInput()
    {
        input = false;
        nonInput = true;
    }

    
    public void setArgs(int[] args)
    {
        
    }
    
    public abstract void run();

}   // Macro
