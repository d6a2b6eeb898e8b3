// Stand-in for Forge's Event (1.7.10).
package cpw.mods.fml.common.eventhandler;

public class Event {
}
