// Stand-in for the game client: a row with a label on the left and a value on the right.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Objects;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class LineComponent implements LayoutableRenderableEntity {
    private final String left;
    private final String right;

    @Override
    public void render(Graphics2D graphics, int width, int baseline) {
        String right = Objects.toString(this.right, "");
        graphics.setColor(Color.WHITE);
        graphics.drawString(Objects.toString(left, ""), 4, baseline);
        graphics.drawString(right, width - 4 - graphics.getFontMetrics().stringWidth(right), baseline);
    }
}
