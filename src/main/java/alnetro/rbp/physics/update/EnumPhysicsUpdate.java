/*
 * Physics kinds held by a BlockPhysicsUpdate, also compared by its equals.
 */
package alnetro.rbp.physics.update;

public enum EnumPhysicsUpdate {
    NONE, SLIDE, FALL, INTEGRITY;
}
