// Stand-in for the game client: posted for every chat line.
package net.runelite.api.events;

import lombok.Value;

@Value
public class ChatMessage {
    String message;
}
