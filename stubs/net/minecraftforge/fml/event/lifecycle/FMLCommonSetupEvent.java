// Stand-in for Forge 1.16.5's FMLCommonSetupEvent: posted on the mod bus once registries are filled.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
