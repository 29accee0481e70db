/*
 * A lazily created singleton holding two `Properties` sets read from app assets as UTF-8. `init`
 * loads "property.tex" into `properties`, and `initChannelProperties` loads a named file into
 * `m_channelProperties`. The getters look keys up in these sets. The static
 * `getPropertiesToLoadDex` re-reads "property.tex" on each call and leaves the singleton
 * untouched.
 */
package com.alranix.service;

import android.content.Context;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PropertyService {
    public static PropertyService getInstance()
    {
        if (instance == null){
            instance = new PropertyService();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;

        // Initialize the properties
        properties = new Properties();

        // Load the properties
        try (InputStreamReader reader = new InputStreamReader(this.context.getAssets().open("property.tex"), "UTF-8")) {
            // If the asset can't be read, the exception is printed and `properties` stays empty
            // but non-null, so lookups return null.
            properties.load(reader);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Getting an item from the property file
    public String getPropertie(String k) {
        // If `init` never ran, `properties` is null. The resulting `NullPointerException` is
        // caught, and null is returned.
        String value = null;
        try {
            value = properties.getProperty(k);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static String getPropertiesToLoadDex(String key, Cocos2dxActivity activity){

        Properties properties = new Properties();
        String value=null;
        try (InputStreamReader reader = new InputStreamReader(activity.getAssets().open("property.tex"), "UTF-8")) {
            properties.load(reader);
            value=properties.getProperty(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public void initChannelProperties(Context context, String fileName) {
        // Keeps a context already set by `init`, so the passed one is used only when none exists.
        if(this.context == null)
            this.context = context;

        // Initialize the properties
        m_channelProperties = new Properties();

        // Load the properties
        try (InputStreamReader reader = new InputStreamReader(this.context.getAssets().open(fileName), "UTF-8")) {
            m_channelProperties.load(reader);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Getting an item from the channel property file
    public String getChannelPropertie(String k) {
        // Returns null for a missing key, or when `initChannelProperties` never ran, in which case
        // the `NullPointerException` is caught here.
        String value = null;
        try {
            value = m_channelProperties.getProperty(k);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static PropertyService instance;

    public Context context;

    public Properties properties;
    public Properties m_channelProperties;
}
