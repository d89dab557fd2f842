/*
 * Declares act_regusername as a public class that has no members at all.
 */
package valvinix.sepidar.valvinix;

public class act_regusername {
}
