// Stand-in for the game client: the spells the plugin casts; a spell's widget id is the stand-in's own.
package net.unethicalite.api.magic;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

public class SpellBook {
    @Getter
    @RequiredArgsConstructor
    public enum Standard implements Spell {
        HIGH_LEVEL_ALCHEMY(55), LOW_LEVEL_ALCHEMY(21), CAMELOT_TELEPORT(45);

        private final int level;

        public int getWidget() {
            return 218 << 16 | ordinal();
        }
    }

    @Getter
    @RequiredArgsConstructor
    public enum Lunar implements Spell {
        MAGIC_IMBUE(82);

        private final int level;
    }
}
