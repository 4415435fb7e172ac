/*
 * Input checks and small text helpers: a Luhn check digit for bank card numbers, a mobile number
 * pattern, shape checks for 15- and 18-digit identity numbers and for names in CJK characters,
 * HTML to Spanned conversion, a salted MD5 digest cut to 16 hex digits, and spans that enlarge
 * part of a price string. The identity checks go through matchesRegex, which rejects null and
 * empty input; isValidPhone, isValidChineseName and the span helpers need non-null input.
 */
package app.collection;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidationUtils {
    /**
     * Eleven digits in total: a leading 1 followed by any ten digits.
     */
    public static Pattern phonePattern = Pattern.compile("^[1][0-9][0-9]{9}$");
    /**
     * The last character must equal the check digit computed from all the others: 79927398713
     * passes because computeCheckCode of 7992739871 returns 3. A one-character id leaves an empty
     * body, and a non-digit body makes computeCheckCode return N, so both fail.
     */
    public static boolean isValidBankCard(String id) {
        if(TextUtils.isEmpty(id)) {
            return false;
        }
        char computeCode = computeCheckCode(id.substring(0, id.length() - 1));
        if (computeCode == 'N') {
            return false;
        }
        if (id.charAt(id.length() - 1) == computeCode) {
            return true;
        }
        return false;
    }

    public static boolean isValidPhone(String phone){
        Matcher matcher = phonePattern.matcher(phone);
        return matcher.matches();
    }

    public static Spanned toSpanned(String html){
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, null);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }

    /**
     * Luhn computation: counting from the right, digits at even offsets are doubled and the digits
     * of each product are added, so a doubled 9 contributes 1 + 8 = 9. For 7992739871 the sum is
     * 67.
     */
    public static char computeCheckCode(String s) {
        if (s == null || s.trim().length() == 0 || !s.matches("\\d+")) {          //如果传的不是数字返回N
            return 'N';
        }
        char[] chars = s.trim().toCharArray();
        int sum = 0;
        int ai = 0;
        int wi = 0;
        for (int i = chars.length - 1; i >= 0; i--) {
            ai = chars[i] - '0';
            wi = (chars.length - 1 - i) % 2 == 0 ? 2 : 1;     //从右往左数，第1、3、5…位的权设为2，其余位的权设为1
            sum += (ai * wi) % 10 + (ai * wi) / 10;   //将加权求和的个位与十位相加作为累加值
        }
        // A sum ending in 0 gives 0, otherwise the amount that lifts the sum to the next multiple
        // of ten; 67 gives 3.
        int checkCode = sum % 10 == 0 ? 0 : 10 - sum % 10;
        return (char) ('0' + checkCode);
    }

        /**
         * 用途：判断是否是15或18位身份号码
         *
         * @param input input
         * @return 是否是15或18位身份号码
         */
        public static boolean isValidIdNumber(String input) {
            // Tries the 15-digit form first; null or empty input fails both through matchesRegex.
            return isValid15DigitId(input) || isValid18DigitId(input);
        }

        /**
         * 验证15位身份编码是否合法
         *
         * @param idCard 身份编码
         * @return 是否合法
         */
        public static boolean isValid15DigitId(CharSequence idCard) {
            // Only digit positions and ranges are checked, not whether the date exists, so day 31
            // is accepted in any month.
            return matchesRegex(
                    "^[1-9]\\d{7}" +                  //6位地区+2位年
                            "((0\\d)|(1[0-2]))" +             //月
                            "(([0|1|2]\\d)|3[0-1])" +         //日
                            "\\d{3}$",         //顺序码
                    idCard);
        }

        /**
         * 验证18位身份编码是否合法
         *
         * @param idCard 身份编码
         * @return 是否合法
         */
        public static boolean isValid18DigitId(CharSequence idCard) {
            // The final character may be a digit or X in either case; the check digit itself is
            // not computed.
            return matchesRegex(
                    "^[1-9]\\d{5}" +                  //6位地区
                            "[1-9]\\d{3}" +                   //4位年
                            "((0\\d)|(1[0-2]))" +             //月
                            "(([0|1|2]\\d)|3[0-1])" +         //日
                            "\\d{3}([0-9Xx])$",                 //顺序码+校验位
                    idCard);
        }

        /**
         * 用途：判断是否是中文姓名,包括少数民族的姓名
         */
        public static boolean isValidChineseName(String cnName) {
            // A name containing either middle-dot character must have exactly one dot with CJK
            // characters on both sides; otherwise every character must lie in the U+4E00 to U+9FA5
            // range.
            boolean matchesRegex = cnName.contains("·") || cnName.contains("•");
            if (matchesRegex) {
                return cnName.matches("^[\\u4e00-\\u9fa5]+[·•][\\u4e00-\\u9fa5]+$");
            } else {
                return cnName.matches("^[\\u4e00-\\u9fa5]+$");
            }
        }

    /**
     * 一般验证、匹配字符串使用此方法
     *
     * @param regex 正则表达式
     * @param input 输入字符串
     * @return 是否匹配，true匹配成功，false失败
     */
    public static boolean matchesRegex(String regex, CharSequence input) {
        // Pattern.matches compiles the regex on every call and requires the whole input to match.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
    /**
     * Passes a fixed salt, so equal inputs always yield equal results.
     */
    public static String hashWithDefaultKey(String s) {
        return hashWithKey(s, "HASH_SALT_PLACEHOLDER");
    }
    /**
     * Appends saltkey to s, takes MD5 of its bytes in the platform default charset, writes 32
     * lower-case hex digits with each byte zero-padded to two, and keeps characters 8 to 23, the
     * middle 16. Empty or null s gives an empty string, as does a missing MD5 algorithm.
     */
    public static String hashWithKey(String s, String saltkey) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        String result = "";
        try {
            //  加盐MD5，32位十六进制
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bs = digest.digest((s + saltkey).getBytes());
            for (byte b : bs) {
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) {
                    result = result + "0" + hex;
                } else {
                    result = result + hex;
                }
            }
            // 取中间16位
            result = result.substring(8, 24);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Enlarges by 1.4 the text from index 1 up to the last three characters: in ¥12.50 only 12
     * grows, leaving the leading sign and .50 normal. Strings of three or fewer characters get no
     * span.
     */
    public static SpannableString emphasizePriceMiddle(String string) {
        SpannableString spannableString = new SpannableString(string);
        RelativeSizeSpan span = new RelativeSizeSpan(1.4f);
            if (string.length() > 3) {
                spannableString.setSpan(span, 1, string.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        return spannableString;

    }
    /**
     * Enlarges everything after the first character, so in ¥25 the 25 grows; empty and
     * one-character strings get no span.
     */
    public static SpannableString emphasizePriceTail(String string) {
        SpannableString spannableString = new SpannableString(string);
        RelativeSizeSpan span = new RelativeSizeSpan(1.4f);
        if (string.length() > 1){
            spannableString.setSpan(span, 1, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

}
