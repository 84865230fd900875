/*
 * Movement kinds held by a BlockMovementUpdate; SimpleEngine queues FALL.
 */
package alnetro.rbp.physics.update;

public enum EnumMovementUpdate {
    NONE, FALL, SLIDE;
}
