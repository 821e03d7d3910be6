/*
 * Accepts exactly the integers 0 through 4 by mapping each to a nonzero code and every other input
 * to 0.
 */
package app.measurement;

/**
 * Verifier that accepts the values 0 to 4.
 */
public final class IsValidEnumVerifier implements EnumVerifier
{
    public static final IsValidEnumVerifier INSTANCE = new IsValidEnumVerifier();

    @Override
    public final boolean isValid(int number)
    {
        // Starts at 4 because input 3 takes no assignment and keeps it; e.g. 3 leaves v = 4 and is
        // valid, while 7 or -1 set v = 0 and are rejected.
        int v = 4;
        if (number != 0)
        {
            if (number != 1)
            {
                if (number != 2)
                {
                    if (number != 3)
                    {
                        if (number != 4)
                        {
                            v = 0;
                        }
                        else
                        {
                            v = 5;
                        }
                    }
                }
                else
                {
                    v = 3;
                }
            }
            else
            {
                v = 2;
            }
        }
        else
        {
            v = 1;
        }

        return v != 0;
    }
}
