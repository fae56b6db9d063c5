/*
 * Accumulates statistics read from encrypted byte blobs, builds such blobs from SharedPreferences,
 * and reconciles per-slot record data. loadStats decodes a blob and merges its totals,
 * per-achievement values and best-score candidate into the running state. loadRecords fills
 * extraData, the StatRecord list and snapshot. exportSlot and saveSlot read and rewrite a named
 * preferences file. mergeSnapshot and compareSnapshots decide which of two snapshot arrays wins,
 * and dirty records that in-memory data was replaced or patched.
 */
package re.mjsoftwa.rugger;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public final class StatsStore
{
    /**
     * Preference keys read by readStatKeys in exactly this order. Its 19 entries line up with the
     * 19 positions loadStats decodes from the first chunk, so reordering or inserting keys shifts
     * every later field.
     */
    private static final String[] statKeys = {"stat2", "stat9", "stat1", "stat10", "stat13", "stat12", "stat11", "stat14", "stat15", "stat16", "stat19", "stat22", "stat23", "stat3", "stat37", "stat41", "stat39", "stat40", "stat46"};
    /**
     * Counts the blobs loadStats decoded; a null decode does not count.
     */
    int loadCount;
    /**
     * bestValues keeps the maximum per achievement across all loads, while totals keeps their sum.
     */
    int[] bestValues;
    int[] totals;
    TotalStats aggregate;
    BestScores bestRecord;
    /**
     * Starts as 54 empty slots and is replaced wholesale by loadRecords or mergeSnapshot.
     */
    Integer[] snapshot;
    /**
     * Null until loadRecords decodes a first chunk; saveSlot writes it back under stat21.
     */
    private Integer[] extraData;
    /**
     * Null means no record list is known. loadRecords also resets it to null when the record chunk
     * does not hold whole triples.
     */
    ArrayList records;
    /**
     * Receives the first element of each snapshot decoded by loadRecords.
     */
    ArrayList history;
    boolean dirty;
    Context context;

    public StatsStore(Context context)
    {
        loadCount = 0;
        bestValues = new int[Achievements.ACHIEVEMENTS.length];
        totals = new int[Achievements.ACHIEVEMENTS.length];
        aggregate = new TotalStats();
        bestRecord = new BestScores();
        snapshot = new Integer[54];
        extraData = null;
        records = null;
        history = new ArrayList();
        dirty = false;
        this.context = context;
    }

    /**
     * Merges one blob into the running state rather than replacing it. Sums add and best values
     * take the maximum, so loading the same blob twice doubles the totals.
     */
    public final void loadStats(byte[] storedBytes)
    {
        String decodedData = decodeBytes(storedBytes);
        // decodeBytes gives null for null input or a failed byte conversion, and then the whole
        // blob is ignored.
        if(decodedData != null)
        {
            BestScores foundScores = new BestScores();
            String[] chunks = decodedData.split("");
            if(chunks.length > 0)
            {
                Context ctx = context;
                String chunk = chunks[0];
                TotalStats summary = null;
                if(chunk != null)
                {
                    String[] tokens = chunk.split("");
                    summary = new TotalStats();
                    int idx = 0;
                    // Tokens are decoded by position. Tokens past the nineteenth fall through the
                    // switch unused, and missing trailing tokens leave the fresh TotalStats
                    // defaults in place.
                    for(String token : tokens)
                    {
                        switch(idx)
                        {
                        case 0: // '\0'
                            summary.addDistance(RugbyRunGame.decodeInt(ctx, token, 12, true));
                            break;
    
                        case 1: // '\001'
                            summary.bestScore = RugbyRunGame.decodeInt(ctx, token, 174, true);
                            break;
    
                        case 2: // '\002'
                            summary.addKicks(RugbyRunGame.decodeInt(ctx, token, 59, true));
                            break;
    
                        case 3: // '\003'
                            summary.addTries(RugbyRunGame.decodeInt(ctx, token, 81, true));
                            break;
    
                        case 4: // '\004'
                            summary.addDistanceByLane(RugbyRunGame.decodeIntArray(ctx, token, 64, true));
                            break;
    
                        case 5: // '\005'
                            summary.addTimesByLane(RugbyRunGame.decodeIntArray(ctx, token, 167, true));
                            break;
    
                        case 6: // '\006'
                            summary.addConversions(RugbyRunGame.decodeInt(ctx, token, 201, true));
                            break;
    
                        case 7: // '\007'
                            summary.addSprints(RugbyRunGame.decodeInt(ctx, token, 19, true));
                            break;
    
                        case 8: // '\b'
                            summary.addFalls(RugbyRunGame.decodeInt(ctx, token, 24, true));
                            break;
    
                        case 9: // '\t'
                            summary.addJumps(RugbyRunGame.decodeInt(ctx, token, 73, true));
                            break;
    
                        case 10: // '\n'
                            summary.maxLevel = RugbyRunGame.decodeInt(ctx, token, 1864, true);
                            break;
    
                        case 11: // '\013'
                            summary.playTimeMillis = RugbyRunGame.decodeLong(ctx, token, true);
                            break;
    
                        case 12: // '\f'
                            summary.addTackles(RugbyRunGame.decodeInt(ctx, token, 59, true));
                            break;
    
                        case 13: // '\r'
                            summary.addPasses(RugbyRunGame.decodeInt(ctx, token, 16, true));
                            break;
    
                        case 14: // '\016'
                            summary.addHits(RugbyRunGame.decodeInt(ctx, token, 804, true));
                            break;
    
                        case 15: // '\017'
                            summary.addCatches(RugbyRunGame.decodeInt(ctx, token, 119, true));
                            break;
    
                        case 16: // '\020'
                            summary.addScrums(RugbyRunGame.decodeInt(ctx, token, 285, true));
                            break;
    
                        case 17: // '\021'
                            summary.addPenalties(RugbyRunGame.decodeInt(ctx, token, 76, true));
                            break;
    
                        case 18: // '\022'
                            summary.bestDistance = RugbyRunGame.decodeInt(ctx, token, 174, true);
                            break;
                        }
                        idx++;
                    }

                }
                // The candidate's level comes from the first chunk's max level, so BestScores
                // compares blobs by it before points and rank.
                foundScores.level = summary.maxLevel;
                // Sums are added and best values and maxima kept, so the aggregate grows with each
                // blob.
                aggregate.mergeFrom(summary);
            }
            if(chunks.length > 1)
            {
                Integer values[] = RugbyRunGame.decodeIntArray(context, chunks[1], 6, true);
                // Only the shorter of the two lengths is used. Example: 5 decoded values against
                // 10 achievements update the first 5 and leave the rest alone.
                int maxLen = Math.min(values.length, bestValues.length);
                for(int i = 0; i < maxLen; i++)
                    bestValues[i] = Math.max(bestValues[i], values[i].intValue());

            }
            if(chunks.length > 2)
            {
                Integer totalValues[] = RugbyRunGame.decodeIntArray(context, chunks[2], 89, true);
                int maxLen = Math.min(totalValues.length, totals.length);
                for(int i = 0; i < maxLen; i++)
                    totals[i] += totalValues[i].intValue();

            }
            // Chunks 3 to 7 are optional; a missing one leaves that candidate field at 0.
            if(chunks.length > 3)
                foundScores.points = RugbyRunGame.decodeInt(context, chunks[3], 273, true);
            if(chunks.length > 4)
                foundScores.rank = RugbyRunGame.decodeInt(context, chunks[4], 8167, true);
            if(chunks.length > 5)
                foundScores.bonusA = RugbyRunGame.decodeInt(context, chunks[5], 243, true);
            if(chunks.length > 6)
                foundScores.bonusB = RugbyRunGame.decodeInt(context, chunks[6], 243, true);
            if(chunks.length > 7)
                foundScores.bonusC = RugbyRunGame.decodeInt(context, chunks[7], 243, true);
            // The candidate replaces bestRecord only where BestScores ranks it higher, so a weaker
            // blob still adds to totals but not to the best record.
            bestRecord.mergeFrom(foundScores);
            loadCount++;
        }
    }

    /**
     * Replaces, rather than merges, extraData, records and snapshot with whatever chunks the blob
     * holds. Chunks that are absent leave the matching field as it was.
     */
    public final void loadRecords(byte[] storedBytes)
    {
        String decodedData = decodeBytes(storedBytes);
        if(decodedData != null)
        {
            String[] chunks = decodedData.split("");
            if(chunks.length > 0)
                extraData = re.mjsoftwa.rugger.RugbyRunGame.decodeIntArray(context, chunks[0], 607, true);
            if(chunks.length > 1)
            {
                Integer values[] = re.mjsoftwa.rugger.RugbyRunGame.decodeIntArray(context, chunks[1], 534, true);
                ArrayList filtered = null;
                // Records are stored as key, count, time triples. A length that is not a multiple
                // of 3, or an empty array, leaves filtered null, so 7 values discard the current
                // records entirely.
                if(values.length % 3 == 0)
                {
                    for(int i = 0; i < values.length; i += 3)
                    {
                        // Null entries become 0, so a partly empty triple still yields a record.
                        int id = values[i] != null ? values[i].intValue() : 0;
                        int count = values[i + 1] != null ? values[i + 1].intValue() : 0;
                        int value = values[i + 2] != null ? values[i + 2].intValue() : 0;
                        if(filtered == null)
                            filtered = new ArrayList();
                        filtered.add(new StatRecord(this, id, count, value));
                    }
                }
                records = filtered;
            }
            if(chunks.length > 2)
            {
                // The snapshot is decoded with the same parameter as the record list. Only a
                // non-empty array adds its first element to history.
                snapshot = re.mjsoftwa.rugger.RugbyRunGame.decodeIntArray(context, chunks[2], 534, true);
                if(snapshot.length > 0)
                    history.add(snapshot[0]);
            }
        }
    }

    /**
     * Returns null when data is null or the String constructor throws; otherwise it returns the
     * decrypted text. The bytes are read with the platform default charset.
     */
    private static String decodeBytes(byte data[])
    {
        String result = null;
        if(data != null)
        {
            String converted;
            try
            {
                converted = new String(data);
            }
            catch(Exception e)
            {
                return result;
            }
            result = RugbyRunGame.decrypt(converted, "");
        }
        return result;
    }

    /**
     * Builds the first-chunk layout: each statKeys preference decoded in array order, each
     * followed by a separator.
     */
    private static String readStatKeys(Context context, SharedPreferences preferences)
    {
        StringBuilder builder = new StringBuilder();
        String keys[] = StatsStore.statKeys;
		int count = keys.length;
        for(int i = 0; i < count; i++)
        {
            String key = keys[i];
            builder.append(readDecodedPref(context, preferences, key));
            builder.append("");
        }

        return builder.toString();
    }

    /**
     * A missing key decrypts the default value. The device's Settings.Secure ANDROID_ID is the
     * decryption key.
     */
    private static String readDecodedPref(Context context, SharedPreferences preferences, String key)
    {
        return RugbyRunGame.decrypt(preferences.getString(key, ""), Settings.Secure.getString(context.getContentResolver(), "android_id"));
    }

    /**
     * Lays out the same eight chunks loadStats reads: the statKeys chunk, then stat17 and stat18
     * for best values and totals, then stat4 to stat8 for points, rank and the three bonuses. The
     * result is encrypted again and turned into default-charset bytes.
     */
    public static byte[] buildSaveBytes(Context context, SharedPreferences preferences)
    {
        StringBuilder content = new StringBuilder();
        content.append(readStatKeys(context, preferences));
        content.append("");
        content.append(readDecodedPref(context, preferences, "stat17"));
        content.append("");
        content.append(readDecodedPref(context, preferences, "stat18"));
        content.append("");
        content.append(readDecodedPref(context, preferences, "stat4"));
        content.append("");
        content.append(readDecodedPref(context, preferences, "stat5"));
        content.append("");
        content.append(readDecodedPref(context, preferences, "stat6"));
        content.append("");
        content.append(readDecodedPref(context, preferences, "stat7"));
        content.append("");
        content.append(readDecodedPref(context, preferences, "stat8"));
        return RugbyRunGame.encrypt(content.toString(), "").getBytes();
    }

    /**
     * Builds a blob from this slot's stat21 data, the record list updated with this slot's play,
     * and the slot's stat20 data. As a side effect it commits stat20 with the play count raised by
     * one.
     */
    public final byte[] exportSlot(String slotName)
    {
        SharedPreferences slotPrefs = context.getSharedPreferences(slotName, 0);
        StringBuilder sb = new StringBuilder();
        sb.append(readDecodedPref(context, slotPrefs, "stat21"));
        sb.append("");
        // Slot arrays keep the record key at index 0, the time value at 1 and the play count at 3.
        Integer slotData[] = re.mjsoftwa.rugger.RugbyRunGame.readStats(context, slotName);
        int id = slotData[0].intValue();
        int newCount = slotData[3].intValue() + 1;
        int value = slotData[1].intValue();
        Integer result[];
        if(records != null)
        {
            boolean updated = false;
            for(int i = 0; i < records.size(); i++)
            {
                StatRecord record = (StatRecord)records.get(i);
                // Example: records hold (7, 2, 30) and the slot's key is 7 with count 4, so that
                // record becomes (7, 5, slot time) and no new record is added.
                if(record.recordKey != id)
                    continue;
                record.playCount = newCount;
                record.timeSpent = value;
                updated = true;
                break;
            }

            if(!updated)
                records.add(new StatRecord(this, id, newCount, value));
            // Flattens the list back to key, count, time triples in list order, matching what
            // loadRecords parses.
            result = new Integer[records.size() * 3];
            int idx = 0;
            StatRecord rec;
            for(Iterator it = records.iterator(); it.hasNext(); idx += 3)
            {
                rec = (StatRecord)it.next();
                result[idx + 0] = Integer.valueOf(rec.recordKey);
                result[idx + 1] = Integer.valueOf(rec.playCount);
                result[idx + 2] = Integer.valueOf(rec.timeSpent);
            }

        } else
        {
            // With no record list, only this slot's triple is exported, and records stays null.
            result = (new Integer[] {Integer.valueOf(id), Integer.valueOf(newCount), Integer.valueOf(value)});
        }
        sb.append(re.mjsoftwa.rugger.RugbyRunGame.decrypt(re.mjsoftwa.rugger.RugbyRunGame.encodeIntArray(context, result, 534), Settings.Secure.getString(context.getContentResolver(), "android_id")));
        sb.append("");
        // stat20 is read before the updated count is committed, so the blob carries the old count.
        sb.append(readDecodedPref(context, slotPrefs, "stat20"));
        slotData[3] = Integer.valueOf(newCount);
        slotPrefs.edit().putString("stat20", re.mjsoftwa.rugger.RugbyRunGame.encodeIntArray(context, slotData, 534)).commit();
        return re.mjsoftwa.rugger.RugbyRunGame.encrypt(sb.toString(), "").getBytes();
    }

    /**
     * stat21 is written from extraData only when saveExtra is false. stat20 is rebuilt only when
     * both snapshot and records are known.
     */
    public final void saveSlot(String slotName, boolean saveExtra)
    {
        SharedPreferences.Editor editor = context.getSharedPreferences(slotName, 0).edit();
        if(extraData != null && !saveExtra)
            editor.putString("stat21", re.mjsoftwa.rugger.RugbyRunGame.encodeIntArray(context, extraData, 607));
        if(snapshot != null && records != null)
        {
            Integer loadedSlot[] = re.mjsoftwa.rugger.RugbyRunGame.readStats(context, slotName);
            int recordId = loadedSlot[0].intValue();
            int playCount = loadedSlot[3].intValue();
            int timeVal = loadedSlot[1].intValue();
            // The total leaves out this slot's own record, so the slot's time is not counted twice
            // when compared against it.
            int total = sumExcluding(recordId);
            re.mjsoftwa.rugger.StatData cmp = compareSnapshots(loadedSlot, timeVal, snapshot, total);
            Integer values[];
            // A null values means the comparison failed its sum check. The in-memory snapshot is
            // then kept, patched only with unlock entries the slot has over threshold that the
            // snapshot lacks.
            if(cmp.values == null)
            {
                // other aliases the field, so the patches below change this.snapshot itself.
                Integer other[] = snapshot;
                boolean changed = false;

                if(loadedSlot != null)
                {
                    for(int i = ShopCatalog.unlockIds.length - 1; i >= 0; i--)
                    {
                        int id = ShopCatalog.unlockIds[i];
                        if(other.length > id && re.mjsoftwa.rugger.ShopItem.isOverThreshold(loadedSlot[id].intValue()) && !re.mjsoftwa.rugger.ShopItem.isOverThreshold(other[id].intValue()))
                        {
                            other[id] = loadedSlot[id];
                            changed = true;
                        }
                    }
        
                }
                if(changed)
                    dirty = true;
                values = other;
            } else
            {
                // If any entry came from the in-memory snapshot the merged array is saved;
                // otherwise the slot's own array is saved again. Entries taken from the slot mark
                // the store dirty.
                if(cmp.hasBonus)
                    values = cmp.values;
                else
                    values = loadedSlot;
                if(cmp.hasPenalty)
                    dirty = true;
            }
            // Indices 0 to 3 are a header of key, time, total and play count, always overwritten
            // here whichever array was chosen.
            values[0] = Integer.valueOf(recordId);
            values[1] = Integer.valueOf(timeVal);
            values[2] = Integer.valueOf(total);
            values[3] = Integer.valueOf(playCount);
            editor.putString("stat20", re.mjsoftwa.rugger.RugbyRunGame.encodeIntArray(context, values, 534));
            editor.commit();
        }
    }

    /**
     * Example: records (1, _, 10) and (2, _, 5) with id 2 give 10. Null records give 0.
     * mergeSnapshot passes -1 to sum every record whose key is not -1.
     */
    final int sumExcluding(int id)
    {
        int sum = 0;
        if(records != null)
        {
            StatRecord rec;
            for(Iterator it = records.iterator(); it.hasNext(); sum = rec.recordKey != id ? rec.timeSpent + sum : sum)
                rec = (StatRecord)it.next();

        }
        return sum;
    }

    /**
     * Sums the time of every record; null gives 0.
     */
    public static int sumRecords(ArrayList snapshot)
    {
        int sum = 0;
        if(snapshot != null)
        {
            StatRecord rec;
            for(Iterator it = snapshot.iterator(); it.hasNext(); sum += rec.timeSpent)
                rec = (StatRecord)it.next();

        }
        return sum;
    }

    /**
     * Returns a new list when both inputs exist and leaves both lists unchanged, though the
     * StatRecord objects are shared, not copied. When one side is null the other is returned as
     * is, which may itself be null.
     */
    public static ArrayList mergeRecords(ArrayList primary, ArrayList secondary)
    {
        if(primary == null)
            return secondary;
        else
        if(secondary == null)
        {
            secondary = primary;
        } else
        {
            ArrayList merged = new ArrayList();
            for(Iterator it = primary.iterator(); it.hasNext(); merged.add((StatRecord)it.next()));
            for(Iterator it = secondary.iterator(); it.hasNext();)
            {
                StatRecord record = (StatRecord)it.next();
                boolean added = false;
                // Every entry with the same key is checked. The secondary record replaces one only
                // with a strictly higher play count, so ties keep the primary. Example: primary
                // (3, 2, _) and secondary (3, 5, _) give (3, 5, _).
                for(int i = 0; i < merged.size(); i++)
                {
                    StatRecord existing = (StatRecord)merged.get(i);
                    if(existing.recordKey == record.recordKey)
                    {
                        if(record.playCount > existing.playCount)
                            merged.set(i, record);
                        added = true;
                    }
                }

                if(!added)
                    merged.add(record);
                
            }

            return merged;
        }
        return secondary;
    }

    /**
     * A null incoming snapshot is ignored. With no current snapshot the incoming one is adopted
     * and marked dirty, but the records argument is not stored on that path.
     */
    public final void mergeSnapshot(Integer snapshot[], ArrayList records)
    {
        if(snapshot == null)
            return;
        if(this.snapshot == null)
        {
            this.snapshot = snapshot;
            dirty = true;
        } else
        {
            int sum = sumExcluding(-1);
            int mergedSum = sumRecords(records);
            re.mjsoftwa.rugger.StatData cmp = compareSnapshots(this.snapshot, sum, snapshot, mergedSum);
            // A comparison that passes is applied only when the incoming side supplied at least
            // one entry. Otherwise nothing changes, even if its record sum is larger.
            if(cmp.values != null)
            {
                if(cmp.hasBonus)
                {
                    dirty = true;
                    this.snapshot = cmp.values;
                    this.records = mergeRecords(this.records, records);
                }
            } else
            if(sum < mergedSum)
            {
                this.snapshot = snapshot;
                this.records = records;
                dirty = true;
                return;
            }
        }
    }

    /**
     * Merges two snapshot arrays entry by entry from index 5 and reports which side supplied
     * entries. Null arrays count as a single 0, and the result is at least 54 long.
     */
    public static re.mjsoftwa.rugger.StatData compareSnapshots(Integer currentSnapshot[], int sumA, Integer challenger[], int sumB)
    {
        Random rand = new Random();
        if(currentSnapshot == null)
            currentSnapshot = (new Integer[] {Integer.valueOf(0)});
        if(challenger == null)
            challenger = (new Integer[] {Integer.valueOf(0)});
        boolean usedB = false;
        boolean usedA = false;
        int rScore = 0;
        int len = Math.max(Math.max(currentSnapshot.length, challenger.length), 54);
        Integer result[] = new Integer[len];
        Object other;
        int minScore;
        int idx;
        // Indices 0 to 3 stay null in the result and index 4 gets the score, so callers must fill
        // the header themselves, as saveSlot does.
        for(idx = 5; idx < len; idx++)
        {
            int aVal = idx < currentSnapshot.length ? currentSnapshot[idx].intValue() : 0;
            int bVal = idx < challenger.length ? challenger[idx].intValue() : 0;
            boolean aOver = re.mjsoftwa.rugger.ShopItem.isOverThreshold(aVal);
            boolean bOver = re.mjsoftwa.rugger.ShopItem.isOverThreshold(bVal);
            int val;
            if(!aOver && !bOver)
            {
                // When neither side is over threshold, the entry gets a random value from 0 to 82
                // and neither flag changes.
                result[idx] = Integer.valueOf(rand.nextInt(83));
            } else
            {
                re.mjsoftwa.rugger.ShopItem item = ShopCatalog.findItemInAll(idx);
                int aExtra = re.mjsoftwa.rugger.ShopItem.getOverflow(aVal);
                int bExtra = re.mjsoftwa.rugger.ShopItem.getOverflow(bVal);
                if(aOver && !bOver)
                {
                    usedA = true;
                    result[idx] = currentSnapshot[idx];
                    val = aExtra;
                } else
                if(bOver && !aOver)
                {
                    usedB = true;
                    result[idx] = challenger[idx];
                    val = bExtra;
                } else
                if(aExtra == bExtra)
                {
                    result[idx] = currentSnapshot[idx];
                    val = aExtra;
                } else
                if(aExtra < bExtra)
                {
                    usedA = true;
                    result[idx] = currentSnapshot[idx];
                    val = aExtra;
                } else
                {
                    usedB = true;
                    result[idx] = challenger[idx];
                    val = bExtra;
                }
                // Only entries that match a catalog item add their winning overflow to the score.
                if(item != null)
                    rScore += val;
            }
        }

        result[4] = Integer.valueOf(rScore);
        other = new re.mjsoftwa.rugger.StatData();
        ((re.mjsoftwa.rugger.StatData) (other)).hasBonus = usedB;
        ((re.mjsoftwa.rugger.StatData) (other)).hasPenalty = usedA;
        // Example: sums 10 and 5 with a score of 20 give -5, so values stays null and callers
        // treat the comparison as failed, while both flags are still reported.
        minScore = (sumA + sumB) - rScore;
        if(minScore >= 0)
            ((re.mjsoftwa.rugger.StatData) (other)).values = result;

        return ((re.mjsoftwa.rugger.StatData) (other));
    }

}
