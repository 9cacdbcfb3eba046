// Stand-in for the game client: its plugin framework's log.
package gg.normetro.client.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Log {
    private static final Logger LOG = LoggerFactory.getLogger(Log.class);

    public static void info(String message) {
        LOG.info(message);
    }
}
