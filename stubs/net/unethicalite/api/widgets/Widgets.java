// Stand-in for the game client: the interface's widgets by id.
package net.unethicalite.api.widgets;

import net.runelite.api.widgets.Widget;
import net.unethicalite.client.Static;

public class Widgets {
    public static Widget get(int id) {
        return Static.getClient().getWidgets().get(id);
    }
}
