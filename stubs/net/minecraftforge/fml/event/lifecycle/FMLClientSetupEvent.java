// Stand-in for Forge 1.16.5's FMLClientSetupEvent: posted on the mod bus on a client after common setup.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
