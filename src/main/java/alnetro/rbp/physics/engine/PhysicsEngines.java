/*
 * Holds one shared instance of each physics engine: default, legacy and simple.
 */
package alnetro.rbp.physics.engine;

public class PhysicsEngines 
{
	public static final PhysicsEngine DEFAULT = new DefaultEngine();
	
	public static final PhysicsEngine LEGACY = new LegacyEngine();
	
	public static final PhysicsEngine SIMPLE = new SimpleEngine();
	
}
