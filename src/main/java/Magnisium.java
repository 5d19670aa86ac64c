/** Mines magnisium with AlgMine's default odd one out. */
public class Magnisium extends AlgMine
{
    /**
     * Passing this lets Mining call back this ore's oddOneOut.
     */
    public Magnisium()
    {
        mining = new Mining(this);
    }
}// Magnisium
