// Stand-in for the game client: one row of a panel.
package net.runelite.client.ui.overlay.components;

import java.awt.Graphics2D;

public interface LayoutableRenderableEntity {
    void render(Graphics2D graphics, int width, int baseline);
}
