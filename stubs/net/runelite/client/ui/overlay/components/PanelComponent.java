// Stand-in for the game client: a panel of rows on a dark background.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PanelComponent {
    private static final int ROW = 16;
    private final List<LayoutableRenderableEntity> children = new ArrayList<>();
    private Dimension preferredSize = new Dimension(129, 0);

    public Dimension render(Graphics2D graphics) {
        // Rows here are a fixed 16 px each, while RuneLite sizes each row from its font.
        Dimension size = new Dimension(preferredSize.width, Math.max(preferredSize.height, children.size() * ROW + 8));
        graphics.setColor(new Color(30, 30, 30, 200));
        graphics.fillRect(0, 0, size.width, size.height);
        for (int i = 0; i < children.size(); i++) {
            children.get(i).render(graphics, size.width, (i + 1) * ROW);
        }
        return size;
    }
}
