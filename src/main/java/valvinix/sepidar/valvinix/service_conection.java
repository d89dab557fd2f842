package valvinix.sepidar.valvinix;

/**
 * Declares service_conection as a public class that has no members at all.
 */
public class service_conection {
}
