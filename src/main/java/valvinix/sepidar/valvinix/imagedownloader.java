/*
 * Declares imagedownloader as a public class with no fields, methods or constructors.
 */
package valvinix.sepidar.valvinix;

public class imagedownloader {
}
