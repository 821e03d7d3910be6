package x2;

/** Stand-in: a type merged into app/data/InjectableBase from another library; only its name is needed there. */
public class j_2 {
}
