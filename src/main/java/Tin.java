/** Mines tin with AlgMine's default odd one out. */
public class Tin extends AlgMine
{
    /**
     * Must set mining here; AlgMine's setArgs and run use it unchecked.
     */
    public Tin()
    {
        mining = new Mining(this);
    }
}// Tin
