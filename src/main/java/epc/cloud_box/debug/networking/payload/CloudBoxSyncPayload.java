/*
 * Carries a current page index and a page count, tagged with the "epc-cloud-box:cloud_box_sync"
 * identifier.
 */
package epc.cloud_box.debug.networking.payload;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record CloudBoxSyncPayload(
        int currentPage,
        int totalPages
) implements class_8710 {

    public static final class_8710.class_9154<CloudBoxSyncPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("epc-cloud-box", "cloud_box_sync"));
    /**
     * Fields are written in this order, currentPage then totalPages, both with the same int codec,
     * and read back through the two-argument constructor in that order; swapping either pair would
     * mix the two values.
     */
    public static final class_9139<class_9129, CloudBoxSyncPayload> CODEC = class_9139.method_56435(class_9135.field_49675, CloudBoxSyncPayload::currentPage, class_9135.field_49675, CloudBoxSyncPayload::totalPages, CloudBoxSyncPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
