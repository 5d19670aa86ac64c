/** Mines aluminum with AlgMine's default odd one out. */
public class Aluminum extends AlgMine
{
    /**
     * Mining keeps this ore, so this ore's oddOneOut picks the well.
     */
    public Aluminum()
    {
        mining = new Mining(this);
    }
}// Aluminum
