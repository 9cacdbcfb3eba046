// Stand-in for the game client: its plugin framework runs a plugin's tasks, highest priority first, on each tick.
package gg.normetro.client.plugins.fw;

import java.util.Comparator;
import java.util.List;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class TaskManager {
    private List<Task> tasks = List.of();
    @Getter
    private String currentTask = "Idle";

    public void setTasks(List<Task> tasks) {
        this.tasks = tasks.stream().sorted(Comparator.comparingInt(task -> -describe(task).priority())).toList();
    }

    public void tick() {
        currentTask = "Idle";
        // Index loop: a task that stops the plugin empties the list, which ends this tick too.
        for (int i = 0; i < tasks.size(); i++) {
            Task task = tasks.get(i);
            TaskDesc desc = describe(task);
            try {
                if (task.run()) {
                    currentTask = desc.name();
                    if (desc.blocking()) {
                        return;
                    }
                }
            } catch (RuntimeException e) {
                log.warn("Task '{}' failed: {}", desc.name(), e.toString());
            }
        }
    }

    private static TaskDesc describe(Task task) {
        return task.getClass().getAnnotation(TaskDesc.class);
    }
}
