/*
 * Holds two shared instances, both created eagerly when the class initializes.
 */
package unnamed;

public final class Instances {

    public static final Instances instanceA = new Instances();

    public static final SecondInstances instanceB = new SecondInstances();
}
