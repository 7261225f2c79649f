#!/bin/sh
# Regenerates src/main/res (layouts, values, placeholder PNGs, anim, raw, xml) from the code: the R$*.java
# tables (public.xml pins), the ViewBinding classes (layouts), and what the other code reads (R.<type>.<name>,
# findViewById casts, Kotlin synthetic views, data-binding fields). Rewrites the files it makes (values/*.xml it owns,
# layouts, PNGs ...); it deletes nothing, so files others added stay (and a resource the code stops using stays too).
# Usage: tools/res_gen/run.sh [BUILD_DIR]   (BUILD_DIR/aar/res must exist: run `mvn generate-sources` once first)
set -e
D=$(cd "$(dirname "$0")" && pwd)
export RES_ROOT=$(cd "$D/../.." && pwd)
export RES_WORK=$(mktemp -d)
BD=${1:-$RES_ROOT/target}
python3 "$D/libnames.py" "$BD/aar/res" "$RES_WORK/lib.json" >/dev/null
python3 "$D/refs.py" >/dev/null
python3 "$D/tables.py" >/dev/null
python3 "$D/bind.py" >/dev/null
python3 "$D/codeids.py" >/dev/null
# data-binding classes the code imports but no file declares
python3 - <<'PY'
import os, re
R=os.environ['RES_ROOT']; out=set()
for base in ('src/main/java',):
    for dp,dn,fn in os.walk(os.path.join(R,base)):
        for f in fn:
            if f.endswith(('.java','.kt')):
                for c in re.findall(r'^import ([a-zA-Z][\w.]*\.databinding\.[A-Z]\w*Binding)\b',open(os.path.join(dp,f),encoding='utf-8',errors='replace').read(),re.M):
                    p=c.replace('.','/')
                    if not any(os.path.exists(os.path.join(R,b,p+e)) for b in ('src/main/java','stubs') for e in ('.java','.kt')): out.add(c)
open(os.path.join(os.environ['RES_WORK'],'missbind.txt'),'w').write('\n'.join(sorted(out))+'\n')
PY
python3 "$D/gen.py"
rm -rf "$RES_WORK"
