/** Mines silver with AlgMine's default odd one out. */
public class Silver extends AlgMine
{
    /**
     * Mining keeps this ore, so this ore's oddOneOut picks the well.
     */
    public Silver()
    {
        mining = new Mining(this);
    }
}// Silver
