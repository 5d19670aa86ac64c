/** Mines copper with AlgMine's default odd one out. */
public class Copper extends AlgMine
{
    /**
     * Passing this lets Mining call back this ore's oddOneOut.
     */
    public Copper()
    {
        mining = new Mining(this);
    }
}// Copper
