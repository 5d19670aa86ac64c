/** Mines titanium with AlgMine's default odd one out. */
public class Titanium extends AlgMine
{
    /**
     * Passing this lets Mining call back this ore's oddOneOut.
     */
    public Titanium()
    {
        mining = new Mining(this);
    }
}// Titanium
