/*
 * A request with no data, tagged with the "epc-cloud-box:open_cloud_box" identifier.
 */
package epc.cloud_box.debug.networking.payload;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record OpenCloudBoxPayload() implements class_8710 {

    public static final class_8710.class_9154<OpenCloudBoxPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("epc-cloud-box", "open_cloud_box"));
    /**
     * The codec is built from one prebuilt instance because the record has no fields to write or
     * read.
     */
    public static final class_9139<class_9129, OpenCloudBoxPayload> CODEC = class_9139.method_56431(new OpenCloudBoxPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
