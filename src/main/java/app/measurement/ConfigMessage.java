/*
 * Stores a configuration as a lite message: a name, a count, a list of ConfigItem entries,
 * optional nested ConfigSettings and several boolean flags, with some presence kept in bitField.
 * Reads go through getters, while the static setName and setItem change a given instance; the item
 * list starts as the shared empty list and is copied before its first write. dynamicMethod
 * supplies the runtime with instances, builders, schema info and the registered default.
 */
package app.measurement;

import java.util.List;

/**
 * Message with a name, a count, a list of items, settings and several flags.
 */
public final class ConfigMessage extends LiteMessage<ConfigMessage, ConfigMessageBuilder> implements LiteMessageContract
{
    private boolean flagFive;
    private boolean flagNine;
    private boolean flagSeven;
    private boolean flagSix;
    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * May stay null; getSettings then returns the ConfigSettings default instance instead of null.
     */
    private ConfigSettings settings;

    private int count;

    /**
     * Presence bits tested here: 1 by hasFlagOne, 8 by hasFlagEight, 0x40 by hasFlagNine; setName
     * ORs in 2.
     */
    private int bitField;
    private String name;

    private ProtoList<ConfigItem> itemsList;
    static
    {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    public ConfigMessage()
    {
        name = "";
        // Shared empty list; setItem replaces it with a mutable copy before writing.
        itemsList = (ProtoList<ConfigItem>) (ProtoList) ArrayProtoList.EMPTY;
    }

    public final boolean getFlagSix()
    {
        return this.flagSix;
    }

    public final boolean getFlagSeven()
    {
        return this.flagSeven;
    }

    public final boolean hasFlagNine()
    {
        return (bitField & 0x40) != 0;
    }

    public final boolean getFlagNine()
    {
        return this.flagNine;
    }

    public final boolean hasFlagOne()
    {
        return (bitField & 1) != 0;
    }
    public final int getCount()
    {
        return this.count;

    }

    public final String getName()
    {
        return this.name;
    }

    public final List<ConfigItem> getItemsList()
    {
        return this.itemsList;
    }

    public final int getItemsSize()
    {
        return this.itemsList.size();
    }

    public final ConfigItem getItem(final int i)
    {
        return this.itemsList.get(i);
    }

    public final boolean hasFlagEight()
    {
        return (bitField & 8) != 0 ;
    }

    public final ConfigSettings getSettings()
    {
        ConfigSettings current = this.settings;
        if (current == null)
        {
            return ConfigSettings.getDefaultInstance();
        }

        return current;

    }

    // Dispatch on the method ordinal: 1 initialization state, 3 schema info, 4 new instance, 5 new builder, 6 default instance.
    @Override
    public final Object dynamicMethod(int i)
    {
        // Example: dynamicMethod(3) gives v = 2 and returns a new MessageSchemaInfo;
        // dynamicMethod(7) gives v = 6 and returns null.
        int v = i - 1;

        if (v != 0)
        {
            if (v != 2)
            {
                if (v != 3)
                {
                    if (v != 4)
                    {
                        if (v != 5)
                        {
                            return null;
                        }
                        return ConfigMessage.DEFAULT_INSTANCE;
                    }
                    return new ConfigMessageBuilder(null);
                }
                return new ConfigMessage();
            }
            else
            {
                // ConfigItem.class is the only class entry, matching the element type of
                // itemsList.
                Object[] objects = new Object[]{"", "", "", "", ConfigItem.class, "", "", "", "", ""};

                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
        }
        else
        {
            return (byte) 1;
        }

    }

    public static ConfigMessageBuilder newBuilder()
    {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance()
    {

        return DEFAULT_INSTANCE;
    }

    public static void setName(ConfigMessage message, String s)
    {
        // Marks bit 2; hasFlagOne reads bit 1, so its answer does not change with this call.
        message.bitField |= 2;
        message.name = s;
    }

    public static void setItem(ConfigMessage message, int index, ConfigItem item)
    {
        // Copy-on-write: the shared list is replaced once by a mutable copy, and set then writes
        // into that copy, so the shared empty list itself is never written.
        ProtoList<ConfigItem> items = message.itemsList;
        if (!items.isMutable())
        {
            message.itemsList = LiteMessage.mutableCopy(items);
        }
        message.itemsList.set(index, item);
    }


}
