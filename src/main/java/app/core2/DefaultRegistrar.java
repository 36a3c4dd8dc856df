/*
 * A Registrar with no members of its own; Registrar.DEFAULT holds one instance of it.
 */
package app.core2;

public final class DefaultRegistrar implements Registrar {
}
