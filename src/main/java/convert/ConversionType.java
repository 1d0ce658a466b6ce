/*
 * Four directions between simplified characters and Taiwan or Hong Kong traditional ones.
 */
package convert;

/**
 * The directions ChineseConverter converts in.
 */
public enum ConversionType {
    SIMPLE_TO_TAIWAN,
    SIMPLE_TO_HONGKONG,
    TAIWAN_TO_SIMPLE,
    HONGKONG_TO_SIMPLE
}
