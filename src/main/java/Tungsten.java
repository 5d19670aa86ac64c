/*
 * Picks the odd well out by hue. Each colour becomes its hue scaled to about 0..1000, and the
 * first well whose hue lies 64 or more from every other well's hue is returned.
 */
import java.awt.Color;

public class Tungsten extends AlgMine
{
    public Tungsten()
    {
        mining = new Mining(this);
    }

    @Override
    protected int oddOneOut(Color[] wells)
    {
        // wells whose hue values differ by less than this are considered alike
        double varianceLimit = 64.0;
        int ooo = -1;
        int ex;
        int exCnv;
        // For example, hues 100, 130 and 500 give matches for wells 0 and 1, which are 30 apart,
        // but none for well 2, so 2 is returned. The result is -1 when each well has a partner,
        // and 0 when there is a single well.
        for (ex = 0; ex < wells.length; ex++)
        {
            exCnv = convert(wells[ex]);
            System.out.printf("ex=%d=%d\n", ex, exCnv);
            int match = -1;
            for (int i = 0; i < wells.length; i++)
            {
                if (ex != i)
                {    
                    int iCnv = convert(wells[i]);
                    System.out.printf("%d=%d\n", i, iCnv);
                    if(Math.abs(exCnv - iCnv) < varianceLimit)
                    {
                        match = i;
                        break;
                    }
                }
            }
            if(match == -1)
            {
                ooo = ex;
                System.out.printf("ooo=%d", ooo);
                break;
            }
        }
        System.out.println("");
        System.out.println("");
        
        return ooo;    
    }
    
    @Override
    protected int convert(Color c)
    {
        float[] hsb = Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null);
        // RGBtoHSB gives a hue in [0,1), so this spans 0 to 1000.
        return Math.round(hsb[0]*1000);
    }
    
    
}// Tungsten
