/** Mines lead with AlgMine's default odd one out. */
public class Lead extends AlgMine
{
    /**
     * Must set mining here; AlgMine's setArgs and run use it unchecked.
     */
    public Lead()
    {
        mining = new Mining(this);
    }
}// Lead
