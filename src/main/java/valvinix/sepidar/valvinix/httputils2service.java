/*
 * Declares httputils2service as a public class that has no members at all.
 */
package valvinix.sepidar.valvinix;

public class httputils2service {
}
