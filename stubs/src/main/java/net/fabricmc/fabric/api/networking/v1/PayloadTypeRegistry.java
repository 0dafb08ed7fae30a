// Stand-in for Fabric API's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.*;

public interface PayloadTypeRegistry<B> {
    Set<class_8710.class_9154<?>> PLAY_C2S_IDS = new HashSet<>();

    <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);

    static PayloadTypeRegistry<class_9129> playC2S() {
        return new PayloadTypeRegistry<>() {
            public <T extends class_8710> class_8710.class_9155<? super class_9129, T> register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
                // A repeated ID is kept once without complaint, whereas Fabric throws
                // IllegalArgumentException for it.
                PLAY_C2S_IDS.add(id);
                return new class_8710.class_9155<>(id, codec);
            }
        };
    }
}
