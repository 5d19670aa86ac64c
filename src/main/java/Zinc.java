/** Mines zinc with AlgMine's default odd one out. */
public class Zinc extends AlgMine
{
    /**
     * Mining keeps this ore, so this ore's oddOneOut picks the well.
     */
    public Zinc()
    {
        mining = new Mining(this);
    }
}// Zinc
