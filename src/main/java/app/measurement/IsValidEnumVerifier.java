package app.measurement;

/**
 * Verifier that accepts the values 0 to 4.
 */
public final class IsValidEnumVerifier implements EnumVerifier
{
    public static final IsValidEnumVerifier INSTANCE = new IsValidEnumVerifier();

    @Override
    public final boolean isValid(int i11)
    {
        int v = 4;
        if (i11 != 0)
        {
            if (i11 != 1)
            {
                if (i11 != 2)
                {
                    if (i11 != 3)
                    {
                        if (i11 != 4)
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

        if (v != 0) {
            return true;
        } else {
            return false;
        }
    }
}
