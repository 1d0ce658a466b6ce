/*
 * Converts Chinese text in one direction, fixed when the converter is built. Both Taiwan
 * directions go through opencc4j's Taiwan utility, HONGKONG_TO_SIMPLE goes through its standard
 * simplifier, and SIMPLE_TO_HONGKONG falls through to the standard traditional conversion. The
 * type field is final, so a different direction always means a different converter.
 */
package app.converter;

import com.github.houbb.opencc4j.util.ZhConverterUtil;
import com.github.houbb.opencc4j.util.ZhTwConverterUtil;

import java.io.IOException;

import convert.ConversionType;

/**
 * Converts between simplified and traditional characters with opencc4j: its Taiwan tables for the
 * Taiwan directions, its standard tables otherwise.
 */
public class ChineseConverter {
    public static ChineseConverter instance;

    public final ConversionType type;

    /**
     * Simplified to traditional. Its callers fall back to the unconverted text on an IOException.
     */
    public ChineseConverter() throws IOException {
        this(ConversionType.SIMPLE_TO_HONGKONG);
    }

    public ChineseConverter(ConversionType type) {
        this.type = type;
    }

    /**
     * This converter keeps its own direction; for example, the one from
     * CallbackGroup.chineseConverter stays SIMPLE_TO_HONGKONG.
     */
    public ChineseConverter withType(ConversionType type) {
        return new ChineseConverter(type);
    }

    public String convert(String text) {
        switch (type) {
            case SIMPLE_TO_TAIWAN:
                return ZhTwConverterUtil.toTraditional(text);
            case TAIWAN_TO_SIMPLE:
                return ZhTwConverterUtil.toSimple(text);
            case HONGKONG_TO_SIMPLE:
                return ZhConverterUtil.toSimple(text);
            // SIMPLE_TO_HONGKONG, and any other constant not matched above, ends here.
            default:
                return ZhConverterUtil.toTraditional(text);
        }
    }
}
