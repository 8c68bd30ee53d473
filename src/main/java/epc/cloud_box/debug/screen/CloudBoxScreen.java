/*
 * Client-side screen for a paged container that draws a background texture, a right-aligned
 * "page/total" label and two arrow buttons for moving between pages. Page state comes from
 * updatePageInfo once it supplies a positive total. Until then it falls back to the screen
 * handler's getCurrentPage and getTotalPages. The arrow buttons never change the page locally:
 * they send a ChangePagePayload with the neighbouring index, and the display only moves when
 * updatePageInfo or the handler reports a new page.
 */
package epc.cloud_box.debug.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import epc.cloud_box.debug.networking.payload.ChangePagePayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_4587;
import net.minecraft.class_465;
import net.minecraft.class_757;

@Environment(EnvType.CLIENT)
public class CloudBoxScreen extends class_465<CloudBoxScreenHandler> {

    private static final class_2960 TEXTURE = class_2960.method_60656("textures/gui/container/generic_54.png");

    private class_4185 prevPageButton;
    private class_4185 nextPageButton;

    // Page info received from the server; 0 total means nothing synced yet
    private int currentPage = 0;
    private int totalPages = 0;

    public CloudBoxScreen(CloudBoxScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // Width 176 and height 222 size the region copied from TEXTURE in method_2389. The second
        // label drawn in method_2388 sits 94 pixels above the bottom edge: 222 - 94 = 128.
        field_2779 = 222;
        field_2792 = 176;
        field_25270 = field_2779 - 94;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Centres the panel: with field_22789 = 480 and field_22790 = 270, guiLeft = (480 - 176) /
        // 2 = 152 and guiTop = (270 - 222) / 2 = 24.
        int guiLeft = (field_22789 - field_2792) / 2;
        int guiTop = (field_22790 - field_2779) / 2;

        // The buttons have empty labels; the "<" and ">" glyphs are drawn separately in
        // method_2388.
        prevPageButton = class_4185.method_46430(class_2561.method_43473(), btn -> {
            int cp = page();
            // This guard stops a negative index from being requested on page 0, even if a click
            // reaches the button while it is enabled.
            if (cp > 0) {
                ClientPlayNetworking.send(new ChangePagePayload(cp - 1));
            }
        }).method_46434(guiLeft + 142, guiTop + 4, 12, 12).method_46431();

        nextPageButton = class_4185.method_46430(class_2561.method_43473(), btn -> {
            int cp = page();
            int tp = total();
            // With tp = 3 and cp = 2, the test 2 < 2 fails, so nothing is sent from the last page;
            // with tp = 0, cp < -1 never holds and no request is sent.
            if (cp < tp - 1) {
                ClientPlayNetworking.send(new ChangePagePayload(cp + 1));
            }
        }).method_46434(guiLeft + 156, guiTop + 4, 12, 12).method_46431();

        method_37063(prevPageButton);
        method_37063(nextPageButton);
    }

    /**
     * Once tp is above 0, these values take precedence over the handler's in page() and total();
     * passing tp = 0 switches back to the handler's values.
     */
    public void updatePageInfo(int cp, int tp) {
        this.currentPage = cp;
        this.totalPages = tp;
    }

    private int page() {
        return totalPages > 0 ? currentPage : field_2797.getCurrentPage();
    }

    private int total() {
        return totalPages > 0 ? totalPages : field_2797.getTotalPages();
    }

    @Override
    protected void method_2389(class_332 ctx, float delta, int mouseX, int mouseY) {
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.setShaderTexture(0, TEXTURE);
        int guiLeft = (field_22789 - field_2792) / 2;
        int guiTop = (field_22790 - field_2779) / 2;
        // Copies a 176x222 region from the texture's top-left corner onto the centred panel.
        ctx.method_25302(TEXTURE, guiLeft, guiTop, 0, 0, field_2792, field_2779);
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        super.method_25394(ctx, mouseX, mouseY, delta);
        // Runs after super, so whatever it draws lands on top of everything super rendered.
        method_2380(ctx, mouseX, mouseY);

        int guiLeft = (field_22789 - field_2792) / 2;
        int guiTop = (field_22790 - field_2779) / 2;

        int cp = page();
        int tp = total();

        // Enabled states are recomputed every frame from page() and total(), so they follow new
        // page info without any extra hook. The null checks cover a render before method_25426
        // creates the buttons.
        if (prevPageButton != null) prevPageButton.field_22763 = cp > 0;
        if (nextPageButton != null) nextPageButton.field_22763 = tp > 1 && cp < tp - 1;

        if (tp > 0) {
            // The label is 1-based: cp = 0 and tp = 4 show "1/4". Its right edge is placed at
            // guiLeft + 140, just left of the previous-page button at +142. No label is drawn
            // while tp is 0.
            String s = (cp + 1) + "/" + tp;
            int rightEdge = guiLeft + 140;
            ctx.method_51439(field_22793, class_2561.method_43470(s), rightEdge - field_22793.method_1727(s), guiTop + 6, 0x404040, false);
        }
    }

    @Override
    protected void method_2388(class_332 ctx, int mouseX, int mouseY) {
        ctx.method_51439(field_22793, field_22785, field_25267, field_25268, 0x404040, false);
        ctx.method_51439(field_22793, field_29347, field_25269, field_25270, 0x404040, false);
        drawFloatText(ctx, class_2561.method_43470("<"), 146.5f, 5.5f, 0x404040);
        drawFloatText(ctx, class_2561.method_43470(">"), 161f, 5.5f, 0x404040);
    }

    // Draws text at a fractional position by translating the matrix stack
    private void drawFloatText(class_332 ctx, class_2561 text, float x, float y, int color) {
        class_4587 matrices = ctx.method_51448();
        // The push here and the pop after drawing must stay paired so the translation does not
        // shift anything drawn later.
        matrices.method_22903();
        matrices.method_46416(x, y, 0f);
        field_22793.method_30882(text, 0F, 0F, color, false, matrices.method_23760().method_23761(), ctx.method_51450(), class_327.class_6415.field_33993, 0, 15728880);
        matrices.method_22909();
    }
}
