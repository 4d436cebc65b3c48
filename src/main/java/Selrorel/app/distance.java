package Selrorel.app;

/** A module that the other modules name only as a field's type. */
public class distance {
}
