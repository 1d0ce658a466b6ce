package com.elnenia.activity;

import com.elnenia.utils.LanguageEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson's type for the language list.
 */
public class LanguageListType extends TypeToken<List<LanguageEntity>> {
}
