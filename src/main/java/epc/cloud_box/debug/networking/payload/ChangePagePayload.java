/*
 * Carries one requested page index, tagged with the "epc-cloud-box:change_page" identifier; CODEC
 * writes newPage with a single int field codec and reads it back through the canonical
 * constructor.
 */
package epc.cloud_box.debug.networking.payload;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ChangePagePayload(
        int newPage
) implements class_8710 {

    public static final class_8710.class_9154<ChangePagePayload> ID = new class_8710.class_9154<>(class_2960.method_60655("epc-cloud-box", "change_page"));
    public static final class_9139<class_9129, ChangePagePayload> CODEC = class_9139.method_56434(class_9135.field_49675, ChangePagePayload::newPage, ChangePagePayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
