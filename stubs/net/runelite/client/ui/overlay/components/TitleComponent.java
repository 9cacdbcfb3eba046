// Stand-in for the game client: a centred title row.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Objects;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class TitleComponent implements LayoutableRenderableEntity {
    private final String text;
    /**
     * An unset colour stays null here, while RuneLite's builder defaults it to white.
     */
    private final Color color;

    @Override
    public void render(Graphics2D graphics, int width, int baseline) {
        String text = Objects.toString(this.text, "");
        graphics.setColor(color);
        graphics.drawString(text, (width - graphics.getFontMetrics().stringWidth(text)) / 2, baseline);
    }
}
