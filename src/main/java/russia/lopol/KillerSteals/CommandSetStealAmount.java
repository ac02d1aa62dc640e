/*
 * Handles the command that sets the steal amount: a sender who has the command's permission and
 * passes one non-negative integer gets it stored under "amount" in the plugin's config and echoed
 * back.
 */
package russia.lopol.KillerSteals;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class CommandSetStealAmount implements CommandExecutor {

    private final JavaPlugin plugin;

    public CommandSetStealAmount(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Senders without the permission skip to the permission message, and true is returned, so
        // no usage text follows.
        if (sender.hasPermission(command.getPermission())) {
            // A wrong argument count, or a non-integer such as "abc", returns false, which makes
            // Bukkit show the usage.
            if (args.length == 1) {
                try {
                    int stealAmount = Integer.parseInt(args[0]);
                    // Zero is accepted; a value such as -5 gets the rejection message.
                    if (stealAmount >= 0) {
                        // The value is changed only on the loaded config; this method does not
                        // save it to disk.
                        plugin.getConfig().set("amount", stealAmount);
                        sender.sendMessage(String.format("[%s] Сумма кражи после убийста теперь %d$", plugin.getName(), stealAmount));
                        return true;
                    } else {
                        sender.sendMessage(String.format("[%s] Разрешены только положительные значения.", plugin.getName()));
                        return true;
                    }
                } catch (NumberFormatException e) {
                    // Incorrect statement
                    return false;
                }
            } else return false;
        }
        sender.sendMessage(command.getPermissionMessage());
        return true;
    }

}
