package shared.common.app.widget.city;

import com.welvevan.yeyan.vo.vo_city.CityVo;

import java.util.Comparator;

/**
 * Orders cities by their sort letter: A to Z first, then "#" (names that do not start with a
 * letter).
 */
public class PinyinComparator implements Comparator<CityVo> {

    @Override
    public int compare(CityVo first, CityVo second) {
        boolean firstHash = "#".equals(first.getSortLetters());
        boolean secondHash = "#".equals(second.getSortLetters());
        if (firstHash || secondHash) {
            return firstHash == secondHash ? 0 : (firstHash ? 1 : -1);
        }
        return first.getSortLetters().compareTo(second.getSortLetters());
    }
}
