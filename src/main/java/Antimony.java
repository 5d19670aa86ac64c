/** Mines antimony with AlgMine's default odd one out. */
public class Antimony extends AlgMine
{
    /**
     * Must set mining here; AlgMine's setArgs and run use it unchecked.
     */
    public Antimony()
    {
        mining = new Mining(this);
    }
}// Antimony
