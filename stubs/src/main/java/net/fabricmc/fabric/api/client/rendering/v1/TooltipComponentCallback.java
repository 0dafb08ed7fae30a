// Stand-in for Fabric API's TooltipComponentCallback.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.Objects;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public interface TooltipComponentCallback {
    Event<TooltipComponentCallback> EVENT = new Event<>(listeners -> data -> listeners.stream().map(l -> l.getComponent(data)).filter(Objects::nonNull).findFirst().orElse(null));

    class_5684 getComponent(class_5632 data);
}
