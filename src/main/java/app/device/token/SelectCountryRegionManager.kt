/*
 * Loads the country and region list from the bundled country_code.json asset on the IO dispatcher,
 * keeps it in memory, and returns it wrapped in a Result. The regions in countryNames come first,
 * in that list's order, and each is marked "☆". Every other entry gets an upper-case pinyin
 * initial, or "#", and is sorted by it. The cache is set only after a successful parse, so a
 * failed load is tried again on the next call.
 */
package app.device.token

import android.content.Context
import com.brarito.guigui.login.bean.SelectCountryRegionBean
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.github.promeg.pinyinhelper.Pinyin
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.Locale

object SelectCountryRegionManager {

    /**
     * Volatile, so a list written on an IO thread is seen by callers on other threads; it stays
     * null until the first successful load.
     */
    @Volatile
    private var cachedCountries: List<SelectCountryRegionBean>? = null

    // Regions pinned to the top of the list, in this order
    private val countryNames = listOf(
        "中国大陆", "中国香港", "中国台湾", "中国澳门", "美国", "英国", "西班牙", "澳大利亚", "日本", "韩国"
    )

    suspend fun getCountryList(context: Context): Result<List<SelectCountryRegionBean>> {
        // Once the list is cached, later calls return it without touching the asset.
        cachedCountries?.let {
            return Result.Success(it)
        }
        return withContext<Result<List<SelectCountryRegionBean>>>(Dispatchers.IO) {
            try {
                val json = context.assets.open("country_code.json")
                    .use { InputStreamReader(it, StandardCharsets.UTF_8).readText() }
                val allCountries: List<SelectCountryRegionBean> = Gson().fromJson(
                    json,
                    object : TypeToken<List<SelectCountryRegionBean>>() {}.type
                )

                val featureCountries = ArrayList<SelectCountryRegionBean>()
                val otherCountries = ArrayList<SelectCountryRegionBean>()

                // If two beans share a cn value, the last one wins; a pinned name that is missing
                // from the file is simply skipped.
                val allCountryMap = allCountries.associateBy { it.cn }
                // Looping over countryNames rather than over the file keeps the pinned order fixed
                // whatever order the JSON has.
                for (name in countryNames) {
                    allCountryMap[name]?.apply {
                        pinYinIndex = "☆"
                        featureCountries.add(this)
                    }
                }

                for (it in allCountries) {
                    // Pinned entries are skipped here so they are not listed twice and keep their
                    // "☆" index.
                    if (countryNames.contains(it.cn)) continue
                    computePinYinIndex(it)
                    otherCountries.add(it)
                }

                val sortedList = ArrayList<SelectCountryRegionBean>()
                sortedList.addAll(featureCountries)
                // sortedWith is stable, so entries with the same initial keep their file order;
                // '#' (0x23) sorts before 'A' (0x41), so "#" entries lead the unpinned block.
                sortedList.addAll(otherCountries.sortedWith { o1, o2 ->
                    (o1.pinYinIndex ?: "#").compareTo(o2.pinYinIndex ?: "#")
                })

                cachedCountries = sortedList
                Result.Success(sortedList)
            } catch (e: IOException) {
                Result.Error(e)
            } catch (e: JsonSyntaxException) {
                Result.Error(e)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    // Index is the upper-case first pinyin letter, or "#" when it is not A-Z
    private fun computePinYinIndex(bean: SelectCountryRegionBean) {
        val text = bean.cn
        if (text == null) {
            bean.pinYinIndex = "#"
            return
        }
        if (text.isEmpty()) {
            bean.pinYinIndex = "#"
            return
        }
        try {
            // Each character's pinyin is joined with "-", so only the first character's syllable
            // decides the index, e.g. a first segment "DE" gives "D".
            val pinyin = Pinyin.toPinyin(text, "-")
            var firstLetter = pinyin.split("-").firstOrNull()
            if (firstLetter == null || firstLetter.isEmpty()) {
                firstLetter = "#"
            } else {
                firstLetter = firstLetter.substring(0, 1).uppercase(Locale.getDefault())
            }
            // Any first character outside A–Z, such as a digit or an untransliterated symbol,
            // falls back to "#".
            bean.pinYinIndex = if (!"ABCDEFGHIJKLMNOPQRSTUVWXYZ".contains(firstLetter)) {
                "#"
            } else firstLetter
        } catch (e: Exception) {
            bean.pinYinIndex = "#"
            e.printStackTrace()
        }
    }
}
