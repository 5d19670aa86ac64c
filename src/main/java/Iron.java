/** Mines iron with AlgMine's default odd one out. */
public class Iron extends AlgMine
{
    /**
     * Mining keeps this ore, so this ore's oddOneOut picks the well.
     */
    public Iron()
    {
        mining = new Mining(this);
    }
}// Iron
